/*
 * Assigns one of four races at random. It builds the three race modifiers, runs m_22127_ with
 * their UUIDs, draws a number from 1 to 4 and branches to human, siren, pyrael or voltis. Each
 * branch stores its race ID in the player-variables capability and syncs it, attaches that race's
 * modifier if it has one, and messages the player. When the cosmetics mod is loaded, each branch
 * also runs the inject command and queues that race's cosmetic. The human and pyrael branches
 * repeat the steps of PickHumanProcedure and PickPyraelProcedure, so changes to those races belong
 * in both places.
 */
package net.mcreator.genepoolparty.procedures;

import java.util.UUID;

import net.mcreator.genepoolparty.GenepoolPartyMod;
import net.mcreator.genepoolparty.network.GenepoolPartyModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fml.ModList;

public class PickRandomProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Callers must pass a LivingEntity, because the casts below are unconditional. A null
		// entity returns with no change.
		if (entity == null)
			return;
		// selected holds the int from Mth.nextInt widened to a double, so the == comparisons
		// against 1, 2 and 3 are exact.
		double selected = 0;
		AttributeModifier siren_swim_speed = null;
		AttributeModifier pyrael_max_health = null;
		AttributeModifier voltis_attack_damage = null;
		// MULTIPLY_BASE with 1.0 adds the base value once more: a base of 1.0 with no other
		// modifiers totals 2.0. All three modifiers are built on every call, though only the
		// chosen branch uses one.
		siren_swim_speed = new AttributeModifier(UUID.fromString("18132b53-a7ab-4398-9d2f-f5bf9599ef62"), "siren_swim_speed", 1.0,
				AttributeModifier.Operation.MULTIPLY_BASE);
		// MULTIPLY_TOTAL with -0.2 scales the final value by 0.8, so a total of 20 becomes 16.
		pyrael_max_health = new AttributeModifier(UUID.fromString("dea55028-cb6d-4288-8682-42708f39048e"), "pyrael_max_health",
				(-0.2), AttributeModifier.Operation.MULTIPLY_TOTAL);
		// MULTIPLY_BASE with -0.15 takes 15% of the base off: a base of 10 with no other modifiers
		// totals 8.5. The three UUIDs here are the ones passed to m_22127_ just below, before any
		// branch adds one back.
		voltis_attack_damage = new AttributeModifier(UUID.fromString("39fe03d9-33b6-49e9-84c1-a34f5ac887cb"), "voltis_attack_damage",
				(-0.15), AttributeModifier.Operation.MULTIPLY_BASE);
		((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
				.m_22127_(UUID.fromString("18132b53-a7ab-4398-9d2f-f5bf9599ef62"));
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22127_(UUID.fromString("dea55028-cb6d-4288-8682-42708f39048e"));
		((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22127_(UUID.fromString("39fe03d9-33b6-49e9-84c1-a34f5ac887cb"));
		// Mth.nextInt is inclusive at both ends, so 1 to 4 are equally likely and the final else
		// handles 4. A new RandomSource is created on each call instead of using the world's.
		selected = Mth.nextInt(RandomSource.create(), 1, 4);
		if (selected == 1) {
			String ID = "genepool_party:human";
			// In every branch, a missing capability skips the store and sync, while the message,
			// modifier and commands still run.
			entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.race = ID;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You embark on your journey as a \u00A7aHuman"), false);
			if (ModList.get().isLoaded("cosmetics")) {
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							entity.m_20182_(), entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
							entity.m_9236_().m_7654_(), entity),
							"cosmeticsadmin inject mod genepool_party");
				// The cosmetic add command is passed to queueServerWork with 2 rather than run
				// here, and it repeats the m_5776_ and server check when it runs.
				GenepoolPartyMod.queueServerWork(2, () -> {
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
						entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
								entity.m_20182_(), entity.m_20155_(),
								entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
								entity.m_9236_().m_7654_(), entity),
								"cosmeticsadmin add @s human_sword");
				});
			}
		} else if (selected == 2) {
			String ID = "genepool_party:siren";
			entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.race = ID;
				capability.syncPlayerVariables(entity);
			});
			// The siren modifier is added only when m_22109_ reports it absent, so the same UUID
			// is never added twice from here.
			if (!((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22109_(siren_swim_speed))
				((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22125_(siren_swim_speed);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You embark on your journey as a \u00A73Siren"), false);
			if (ModList.get().isLoaded("cosmetics")) {
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							entity.m_20182_(), entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
							entity.m_9236_().m_7654_(), entity),
							"cosmeticsadmin inject mod genepool_party");
				// The fins command is queued like the others, and its @s resolves to this entity
				// through the level-4 source built from it.
				GenepoolPartyMod.queueServerWork(2, () -> {
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
						entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
								entity.m_20182_(), entity.m_20155_(),
								entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
								entity.m_9236_().m_7654_(), entity),
								"cosmeticsadmin add @s siren_fins");
				});
			}
		} else if (selected == 3) {
			String ID = "genepool_party:pyrael";
			entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.race = ID;
				capability.syncPlayerVariables(entity);
			});
			// As in the siren branch, m_22125_ runs only when m_22109_ reports the health modifier
			// absent.
			if (!((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22109_(pyrael_max_health))
				((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22125_(pyrael_max_health);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You embark on your journey as a \u00A74Pyrael"), false);
			// Unlike PickPyraelProcedure, the message is sent before this clamp. The clamp still
			// follows the add, so m_21233_ is already reduced: a value of 18 against a new maximum
			// of 16 is set to 16.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
					&& (entity instanceof LivingEntity ? (LivingEntity) entity : null) != null)
				(entity instanceof LivingEntity ? (LivingEntity) entity : null)
						.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
			if (ModList.get().isLoaded("cosmetics")) {
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							entity.m_20182_(), entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
							entity.m_9236_().m_7654_(), entity),
							"cosmeticsadmin inject mod genepool_party");
				GenepoolPartyMod.queueServerWork(2, () -> {
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
						entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
								entity.m_20182_(), entity.m_20155_(),
								entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
								entity.m_9236_().m_7654_(), entity),
								"cosmeticsadmin add @s pyrael_wings");
				});
			}
		} else {
			String ID = "genepool_party:voltis";
			entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.race = ID;
				capability.syncPlayerVariables(entity);
			});
			// This else covers only selected == 4. The voltis modifier is added only when m_22109_
			// reports it absent.
			if (!((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22109_(voltis_attack_damage))
				((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22125_(voltis_attack_damage);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You embark on your journey as a \u00A75Voltis"), false);
			if (ModList.get().isLoaded("cosmetics")) {
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							entity.m_20182_(), entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
							entity.m_9236_().m_7654_(), entity),
							"cosmeticsadmin inject mod genepool_party");
				// The electricity command is deferred through queueServerWork with 2, like the
				// other branches' cosmetics.
				GenepoolPartyMod.queueServerWork(2, () -> {
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
						entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
								entity.m_20182_(), entity.m_20155_(),
								entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
								entity.m_9236_().m_7654_(), entity),
								"cosmeticsadmin add @s voltis_electricity");
				});
			}
		}
		// m_6915_ runs for any Player whichever branch was taken, after that branch's commands
		// were issued or queued.
		if (entity instanceof Player _plr)
			_plr.m_6915_();
	}
}
