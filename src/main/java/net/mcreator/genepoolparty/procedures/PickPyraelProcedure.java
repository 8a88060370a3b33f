/*
 * Assigns the pyrael race. After the same m_22127_ calls with the three shared modifier UUIDs, it
 * attaches a max-health modifier and clamps the current health value down to the new maximum. It
 * then stores "genepool_party:pyrael" in the capability and messages the player. With the
 * cosmetics mod loaded, it runs the inject command and queues the wings command.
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

public class PickPyraelProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// MULTIPLY_TOTAL with -0.2 scales the final attribute value by 0.8, so a total of 20
		// becomes 16. Its UUID matches the one passed to m_22127_ just below, and that call runs
		// before the add.
		AttributeModifier pyrael_max_health = null;
		pyrael_max_health = new AttributeModifier(UUID.fromString("dea55028-cb6d-4288-8682-42708f39048e"), "pyrael_max_health",
				(-0.2), AttributeModifier.Operation.MULTIPLY_TOTAL);
		((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
				.m_22127_(UUID.fromString("18132b53-a7ab-4398-9d2f-f5bf9599ef62"));
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22127_(UUID.fromString("dea55028-cb6d-4288-8682-42708f39048e"));
		((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22127_(UUID.fromString("39fe03d9-33b6-49e9-84c1-a34f5ac887cb"));
		// m_22125_ is called only when m_22109_ reports this modifier absent, so a repeated pick
		// does not try to add a second modifier with the same UUID.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22109_(pyrael_max_health))
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22125_(pyrael_max_health);
		// This runs after the modifier is in place, so m_21233_ already reflects the reduction. If
		// m_21223_ exceeds it, the value is set down to m_21233_: with the maximum cut from 20 to
		// 16 and a value of 18, it becomes 16. A non-living entity would yield -1 on both sides,
		// so the comparison fails.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
				&& (entity instanceof LivingEntity ? (LivingEntity) entity : null) != null)
			(entity instanceof LivingEntity ? (LivingEntity) entity : null)
					.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
		String ID = "genepool_party:pyrael";
		// With no capability present, the race is neither stored nor synced, yet the modifier
		// above stays attached.
		entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.race = ID;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("You embark on your journey as a \u00A74Pyrael"), false);
		if (ModList.get().isLoaded("cosmetics")) {
			// The source has permission level 4 and is built from the entity, so @s in the queued
			// command targets this entity.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						entity.m_20182_(), entity.m_20155_(),
						entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
						entity.m_9236_().m_7654_(), entity),
						"cosmeticsadmin inject mod genepool_party");
			// The wings command is handed to queueServerWork with 2 rather than run here, and it
			// re-evaluates the m_5776_ and server check when the lambda runs.
			GenepoolPartyMod.queueServerWork(2, () -> {
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							entity.m_20182_(), entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
							entity.m_9236_().m_7654_(), entity),
							"cosmeticsadmin add @s pyrael_wings");
			});
		}
		// m_6915_ runs for any Player as the last step, after any cosmetics commands were issued
		// or queued.
		if (entity instanceof Player _plr)
			_plr.m_6915_();
	}
}
