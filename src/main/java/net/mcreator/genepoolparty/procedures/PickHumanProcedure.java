/*
 * Assigns the human race to an entity. It first runs m_22127_ with the same three modifier UUIDs
 * that the other pick procedures attach. It then stores "genepool_party:human" in the
 * player-variables capability and syncs it, and sends the player a message. When the cosmetics mod
 * is loaded, it issues two cosmeticsadmin commands, the second one deferred. The human pick
 * attaches no modifier of its own.
 */
package net.mcreator.genepoolparty.procedures;

import java.util.UUID;

import net.mcreator.genepoolparty.GenepoolPartyMod;
import net.mcreator.genepoolparty.network.GenepoolPartyModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fml.ModList;

public class PickHumanProcedure {
	/**
	 * Callers must pass a LivingEntity, because the casts below are unconditional. A null entity
	 * returns before anything changes.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
				.m_22127_(UUID.fromString("18132b53-a7ab-4398-9d2f-f5bf9599ef62"));
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22127_(UUID.fromString("dea55028-cb6d-4288-8682-42708f39048e"));
		((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22127_(UUID.fromString("39fe03d9-33b6-49e9-84c1-a34f5ac887cb"));
		String ID = "genepool_party:human";
		// If the entity has no such capability, ifPresent skips both the store and the sync, but
		// the message and commands below still run.
		entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.race = ID;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("You embark on your journey as a \u00A7aHuman"), false);
		if (ModList.get().isLoaded("cosmetics")) {
			// The command source has permission level 4 and takes the entity's position, name and
			// level, so @s in the later command resolves to this entity.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						entity.m_20182_(), entity.m_20155_(),
						entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
						entity.m_9236_().m_7654_(), entity),
						"cosmeticsadmin inject mod genepool_party");
			// The add command goes to queueServerWork with 2 instead of running here. It repeats
			// the m_5776_ and server check itself, because that state is read again when the
			// lambda runs.
			GenepoolPartyMod.queueServerWork(2, () -> {
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							entity.m_20182_(), entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
							entity.m_9236_().m_7654_(), entity),
							"cosmeticsadmin add @s human_sword");
			});
		}
		// m_6915_ runs for any Player after the commands have been issued or queued, whether or
		// not the capability existed.
		if (entity instanceof Player _plr)
			_plr.m_6915_();
	}
}
