/*
 * Splits damage taken by a flying Pyrael. On a LivingHurtEvent it ends flight and subtracts a
 * quarter of the hit from health directly with m_21153_, then lowers the event's amount to the
 * remaining three quarters. Entities that are not flying Pyrael keep the event unchanged.
 */
package net.mcreator.genepoolparty.procedures;

import javax.annotation.Nullable;

import net.mcreator.genepoolparty.network.GenepoolPartyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PyraelHurtProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		// Forwards the event itself, because the branch below writes the new amount back into it.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getAmount());
		}
	}

	public static void execute(Entity entity, double amount) {
		execute(null, entity, amount);
	}

	private static void execute(@Nullable Event event, Entity entity, double amount) {
		if (entity == null)
			return;
		double damage = 0;
		// Both the race and the flying flag must hold. An entity without the capability is tested
		// against a fresh PlayerVariables.
		if ((entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GenepoolPartyModVariables.PlayerVariables())).race.equals("genepool_party:pyrael")
				&& (entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GenepoolPartyModVariables.PlayerVariables())).pyrael_is_flying) {
			{
				// Any qualifying hit ends flight before the damage is split.
				boolean _setval = false;
				entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.pyrael_is_flying = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// a quarter of the hit is taken straight off the health, the rest goes through the event
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - amount * 0.25));
			// Example: an amount of 8 subtracts 2 from health above, then sets the event's amount
			// to 6. Outside this branch, damage stays 0 and is never used.
			damage = amount * 0.75;
			LivingHurtEvent hurtEvent = (LivingHurtEvent) event;
			hurtEvent.setAmount((float) damage);
		}
	}
}
