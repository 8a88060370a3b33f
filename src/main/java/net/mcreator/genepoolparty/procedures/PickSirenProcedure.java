/*
 * Makes the entity a Siren by first calling m_22127_ with three fixed race UUIDs and then adding a
 * swim-speed modifier. It stores the race id in the player-variables capability and syncs it, then
 * sends the player a chat line. When the cosmetics mod is loaded, it runs two admin commands as
 * the entity, with the second deferred by two ticks. Players then get m_6915_.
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
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fml.ModList;

public class PickSirenProcedure {

	/**
	 * The entity must be a LivingEntity, since it is cast without a check before every attribute
	 * call; the world argument is not read.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		AttributeModifier siren_swim_speed = null;
		// MULTIPLY_BASE with amount 1 adds one times the base value, so a swim-speed base of 1.0
		// gains another 1.0 before other multipliers apply. Its UUID is the first one passed to
		// m_22127_ below.
		siren_swim_speed = new AttributeModifier(UUID.fromString("18132b53-a7ab-4398-9d2f-f5bf9599ef62"), "siren_swim_speed", 1, AttributeModifier.Operation.MULTIPLY_BASE);
		// clear the modifiers of every race before applying this one
		((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22127_(UUID.fromString("18132b53-a7ab-4398-9d2f-f5bf9599ef62"));
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22127_(UUID.fromString("dea55028-cb6d-4288-8682-42708f39048e"));
		((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22127_(UUID.fromString("39fe03d9-33b6-49e9-84c1-a34f5ac887cb"));
		// The UUIDs are cleared first, so this check runs against an attribute that no longer
		// holds a modifier with the siren UUID.
		if (!((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22109_(siren_swim_speed))
			((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22125_(siren_swim_speed);
		String race = "genepool_party:siren";
		// If the entity has no player-variables capability, the race is neither stored nor synced,
		// but the modifier, message and commands still apply.
		entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.race = race;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("You embark on your journey as a §3Siren"), false);
		// Each command runs with permission level 4 and with the entity's own position, level,
		// name and entity set on the source, so @s in the second command resolves to this entity.
		if (ModList.get().isLoaded("cosmetics")) {
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
						entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
						entity.m_9236_().m_7654_(), entity),
						"cosmeticsadmin inject mod genepool_party");
			// give the injected mod a couple of ticks before adding the cosmetic
			GenepoolPartyMod.queueServerWork(2, () -> {
				// The level and server are checked again inside the task because they are read two
				// ticks later, not when the race was picked.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
							entity.m_9236_().m_7654_(), entity),
							"cosmeticsadmin add @s siren_fins");
			});
		}
		// This runs last, after the race, modifier and first command are in place, and only for
		// players.
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
