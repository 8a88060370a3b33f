/*
 * Gives each player joining a level the attribute modifier of the race stored in their
 * player-variables capability. The Forge event handler and the public one-argument entry both
 * reach the private execute. It builds three modifiers with fixed UUIDs, strips them from the
 * player, then adds only the one for the matching race, so at most one of the three is present
 * after a call.
 */
package net.mcreator.genepoolparty.procedures;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.genepoolparty.network.GenepoolPartyModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ApplyAttributeModifiersProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Passes a null event, which execute never reads.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// These UUIDs must match the strings in the removal block, or a changed race would keep
		// its old modifier.
		AttributeModifier siren_swim_speed = null;
		AttributeModifier pyrael_max_health = null;
		AttributeModifier voltis_attack_damage = null;
		// MULTIPLY_BASE adds amount × base, so an amount of 1 turns a base of 1.0 into 2.0.
		siren_swim_speed = new AttributeModifier(UUID.fromString("18132b53-a7ab-4398-9d2f-f5bf9599ef62"), "siren_swim_speed", 1, AttributeModifier.Operation.MULTIPLY_BASE);
		pyrael_max_health = new AttributeModifier(UUID.fromString("dea55028-cb6d-4288-8682-42708f39048e"), "pyrael_max_health", -4, AttributeModifier.Operation.ADDITION);
		// Here -0.15 × base is added, so a base of 2.0 becomes 1.7.
		voltis_attack_damage = new AttributeModifier(UUID.fromString("39fe03d9-33b6-49e9-84c1-a34f5ac887cb"), "voltis_attack_damage", -0.15, AttributeModifier.Operation.MULTIPLY_BASE);
		// Every player first loses all three modifiers, and the voltis sprint modifier, by UUID. A
		// changed race then drops its old modifier, and rejoining never stacks them.
		if (entity instanceof Player) {
			((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22127_(UUID.fromString("18132b53-a7ab-4398-9d2f-f5bf9599ef62"));
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22127_(UUID.fromString("dea55028-cb6d-4288-8682-42708f39048e"));
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22127_(UUID.fromString("39fe03d9-33b6-49e9-84c1-a34f5ac887cb"));
			((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22127_(UUID.fromString("138fec6e-e562-4562-bbc0-bde0e823aa7a"));
			// A missing capability falls back to a new PlayerVariables, and a race matching none
			// of the three leaves the player with no modifier.
			if ((entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GenepoolPartyModVariables.PlayerVariables())).race.equals("genepool_party:siren")) {
				// The m_22109_ guard skips m_22125_ when the modifier is already present.
				if (!((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22109_(siren_swim_speed))
					((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22125_(siren_swim_speed);
			} else if ((entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GenepoolPartyModVariables.PlayerVariables())).race.equals("genepool_party:pyrael")) {
				if (!((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22109_(pyrael_max_health))
					((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22125_(pyrael_max_health);
				// The -1 fallbacks never apply to a Player. After the -4 modifier, a value of 20
				// against a lowered 16 is set to 16.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
				}
			} else if ((entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GenepoolPartyModVariables.PlayerVariables())).race.equals("genepool_party:voltis")) {
				if (!((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22109_(voltis_attack_damage))
					((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22125_(voltis_attack_damage);
				// Added only when m_5776_ is false, lasting Integer.MAX_VALUE ticks with amplifier
				// 0 and both flags false. The reset block above does not remove it.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, Integer.MAX_VALUE, 0, false, false));
			}
		}
	}
}
