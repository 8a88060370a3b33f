/*
 * Gives voltis-race players a speed boost stored as voltis_speed_boost in the player capability,
 * which builds while m_20142_ returns true and fades otherwise. At the end of each player tick the
 * boost rises by 0.014 up to 0.7. It is applied as a MULTIPLY_BASE modifier on f_22279_ under one
 * fixed UUID. When m_20142_ is false the boost falls by 0.007 down to -0.2 and the modifier is
 * removed. Starting from 0, the cap is reached after 50 ticks (0.7 / 0.014).
 */
package net.mcreator.genepoolparty.procedures;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.genepoolparty.network.GenepoolPartyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VoltisSprintSpeedProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Stays null outside the rising branch, where no modifier is built.
		AttributeModifier voltis_speed = null;
		if ((entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GenepoolPartyModVariables.PlayerVariables())).race.equals("genepool_party:voltis")) {
			if (entity.m_20142_()) {
				{
					// The raised value is written first and clamped in a second write, so a tick
					// that hits the cap syncs twice.
					double _setval = (entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GenepoolPartyModVariables.PlayerVariables())).voltis_speed_boost + 0.014;
					entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.voltis_speed_boost = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GenepoolPartyModVariables.PlayerVariables())).voltis_speed_boost >= 0.7) {
					{
						double _setval = 0.7;
						entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.voltis_speed_boost = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// MULTIPLY_BASE adds the base value times the boost, so 0.7 adds 70% of the base.
				// A boost still negative from the fade branch, such as -0.2, slows the entity for
				// about 15 ticks (0.2 / 0.014) until it climbs past 0.
				voltis_speed = (new AttributeModifier(UUID.fromString("138fec6e-e562-4562-bbc0-bde0e823aa7a"), "voltis_speed",
						(entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GenepoolPartyModVariables.PlayerVariables())).voltis_speed_boost, AttributeModifier.Operation.MULTIPLY_BASE));
				// Replace the previous modifier so the current boost value takes effect
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22127_(UUID.fromString("138fec6e-e562-4562-bbc0-bde0e823aa7a"));
				// The new modifier is added only when m_22109_ reports false for it.
				if (!((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22109_(voltis_speed)) {
					((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22125_(voltis_speed);
				}
			} else {
				{
					// Decay is half the rise rate, so falling from the 0.7 cap to the -0.2 floor
					// takes about 129 ticks (0.9 / 0.007).
					double _setval = (entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GenepoolPartyModVariables.PlayerVariables())).voltis_speed_boost + -0.007;
					entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.voltis_speed_boost = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// -0.02 * 10 = -0.2 is the floor, and the stored value keeps it until the next
				// rise starts from there.
				if ((entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GenepoolPartyModVariables.PlayerVariables())).voltis_speed_boost <= -0.02 * 10) {
					{
						double _setval = -0.02 * 10;
						entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.voltis_speed_boost = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22127_(UUID.fromString("138fec6e-e562-4562-bbc0-bde0e823aa7a"));
			}
		}
	}
}
