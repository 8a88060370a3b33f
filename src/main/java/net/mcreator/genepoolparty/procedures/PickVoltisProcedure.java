/*
 * Makes the entity a Voltis by calling m_22127_ with the same three race UUIDs used on every pick
 * and then adding a negative modifier on attribute f_22281_. It records the race id in the
 * player-variables capability and syncs it, then sends a chat line. When the cosmetics mod is
 * present, it issues an inject command at once and a cosmetic command two ticks later. Players
 * then get m_6915_.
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

public class PickVoltisProcedure {

	/**
	 * The entity must be a LivingEntity because of the unchecked casts below; world is unused.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		AttributeModifier voltis_attack_damage = null;
		// MULTIPLY_BASE with -0.15 adds minus 0.15 times the base, so a base of 4.0 contributes
		// -0.6 and ends at 3.4 before other modifiers. The UUID equals the third one cleared
		// below, so later picks remove it.
		voltis_attack_damage = new AttributeModifier(UUID.fromString("39fe03d9-33b6-49e9-84c1-a34f5ac887cb"), "voltis_attack_damage", -0.15, AttributeModifier.Operation.MULTIPLY_BASE);
		// clear the modifiers of every race before applying this one
		((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22127_(UUID.fromString("18132b53-a7ab-4398-9d2f-f5bf9599ef62"));
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22127_(UUID.fromString("dea55028-cb6d-4288-8682-42708f39048e"));
		((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22127_(UUID.fromString("39fe03d9-33b6-49e9-84c1-a34f5ac887cb"));
		// The add is skipped when m_22109_ returns true for this modifier on f_22281_.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22109_(voltis_attack_damage))
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22125_(voltis_attack_damage);
		String race = "genepool_party:voltis";
		// Nothing is stored when the capability is absent, yet the attribute change above has
		// already happened.
		entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.race = race;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("You embark on your journey as a §5Voltis"), false);
		// Each command source carries permission level 4 and the entity, so @s targets whoever
		// picked the race.
		if (ModList.get().isLoaded("cosmetics")) {
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
						entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
						entity.m_9236_().m_7654_(), entity),
						"cosmeticsadmin inject mod genepool_party");
			// give the injected mod a couple of ticks before adding the cosmetic
			GenepoolPartyMod.queueServerWork(2, () -> {
				// These conditions are evaluated again when the queued task runs two ticks later.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
							entity.m_9236_().m_7654_(), entity),
							"cosmeticsadmin add @s voltis_electricity");
			});
		}
		// Only players reach m_6915_, and only after every step above.
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
