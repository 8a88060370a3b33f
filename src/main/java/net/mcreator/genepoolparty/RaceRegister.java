/*
 * Keeps a list of race id strings shared across the whole class, and answers questions about it
 * and about which race players hold. On the mod bus common setup event a new instance is built,
 * and its constructor registers the built-in ids; the list starts empty, so lookups depend on that
 * having run. A player's race is read from the player-variables capability and compared with plain
 * string equality.
 */
package net.mcreator.genepoolparty;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.genepoolparty.network.GenepoolPartyModVariables;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RaceRegister
{

    /**
     * Static and shared by every instance; ids stay in registration order, and RegisterRace keeps
     * out duplicates.
     */
    private static ArrayList<String> races = new ArrayList<>();
    
    public RaceRegister()
    {
        // All five ids share one try, so the first duplicate throws out of the block and the ids
        // after it are not registered, with the error only logged. A second instance would stop at
        // the very first id.
        try
        {
            RegisterRace("genepool_party:unregistered");
            RegisterRace("genepool_party:human");
            RegisterRace("genepool_party:siren");
            RegisterRace("genepool_party:pyrael");
            RegisterRace("genepool_party:voltis");
        }
        catch (Exception e)
        {
            GenepoolPartyMod.LOGGER.info(e.getMessage());
        }
    }

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) //When the game is starting, register races here
    {
        new RaceRegister();
    }
    
    public static void RegisterRace(String raceid) throws Exception
    {
        // The check uses the list's equals comparison, so ids differing in case or namespace count
        // as different races.
        if (DoesRaceExist(raceid)) {
            throw new Exception("The given raceId must not be the same race as another race. There is already another race with the same id.");
        }
        
        races.add(raceid);
        GenepoolPartyMod.LOGGER.info("Registered race " + raceid);
    }

    public static boolean DoesRaceExist(String race)
    {
        return races.contains(race);
    }
    
    public static boolean IsPlayerInRace(Player entity, String race)
    {   
        // When the capability is absent, a fresh PlayerVariables is used, so the answer comes from
        // its default race value instead of failing.
        GenepoolPartyModVariables.PlayerVariables playerVars = entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GenepoolPartyModVariables.PlayerVariables());
        return playerVars.race.equals(race);
    }     

    public static boolean DoesPlayerBelongInARace(Player entity)
    {
        GenepoolPartyModVariables.PlayerVariables playerVars = entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GenepoolPartyModVariables.PlayerVariables());
        // Because "genepool_party:unregistered" is itself registered, a player holding that id
        // still counts as belonging to a race.
        return DoesRaceExist(playerVars.race);
    }     

    public static int GetRaceCount()
    {
        return races.size();
    }

    public static int RacePopulation(LevelAccessor world, String race)
    {
        // An unknown id returns 0 at once without scanning any players.
        if (!DoesRaceExist(race))
        {
            return 0;
        }

        int count = 0;
        
        // Get a snapshot copy of the current players in the 'world'
        List<Player> players = new ArrayList<>(world.m_6907_());
        
        // Iterate through the snapshot (which isn't affected by real-time changes in the game)
        for (Player player : players)
        {
            if (IsPlayerInRace(player, race))
            {
                count++;
            }
        }
        return count;
    }

    /**
     * Unlike RacePopulation, this does not check that the id is registered; an unknown race just
     * yields an empty array.
     */
    public static Player[] GetAllPlayersFromRace(LevelAccessor world, String race)
    {
        ArrayList<Player> playersOfRace = new ArrayList<>();

        // Get a snapshot copy of the current players in the 'world'
        List<Player> players = new ArrayList<>(world.m_6907_());

        // Iterate through the snapshot (which isn't affected by real-time changes in the game)
        for (Player player : players)
        {
            if (IsPlayerInRace(player, race))
            {
                playersOfRace.add(player);
            }
        }

        Player[] playerArray = new Player[playersOfRace.size()];
        playerArray = playersOfRace.toArray(playerArray);

        return playerArray;
    }
}
