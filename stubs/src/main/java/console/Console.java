// Stand-in for the game's start: loads the mod as Forge does, then plays the game from lines read on standard input.
package console;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.handlers.IGlobalGuiHandler;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import org.lwjgl.glfw.GLFW;

public class Console {
	private record Brewing(List<ItemStack> getIngredients, List<ItemStack> getPotionInputs, ItemStack getPotionOutput) implements IJeiBrewingRecipe {
	}

	private static final StringBuilder printed = new StringBuilder();
	private static List<Class<?>> scanned;
	private static Console current;
	public final Minecraft minecraft = new Minecraft();
	public final MinecraftServer server;
	private final List<KeyMapping> keys = new ArrayList<>();
	private final List<Object> recipes = new ArrayList<>();
	private final List<IGlobalGuiHandler> guiHandlers = new ArrayList<>();
	private final Map<String, Map<ResourceLocation, Tag>> saved = new HashMap<>();
	private final Map<String, Float> savedHealth = new HashMap<>();
	private final Set<String> deopped = new HashSet<>();
	private final List<Runnable> toServer = new ArrayList<>();

	public static void main(String[] args) throws IOException {
		Console console = new Console(Arrays.asList(args).contains("--cosmetics"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");)
			console.run(line);
	}

	public Console(boolean cosmetics) {
		current = this;
		MinecraftForge.EVENT_BUS = new IEventBus();
		IEventBus modBus = FMLJavaModLoadingContext.modBus = new IEventBus();
		ModList.get().mods.clear();
		BrewingRecipeRegistry.RECIPES.clear();
		List<Class<?>> classes = new ArrayList<>();
		for (Class<?> type : scan())
			if (cosmetics || !type.getPackageName().equals("cosmetics"))
				classes.add(type);
		try {
			for (Class<?> type : classes)
				if (type.isAnnotationPresent(Mod.class)) {
					ModList.get().mods.add(type.getAnnotation(Mod.class).value());
					log("constructing mod " + type.getAnnotation(Mod.class).value());
					type.getDeclaredConstructor().newInstance();
				}
			for (Class<?> type : classes) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
			for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
				modBus.post(new RegisterEvent(registry));
			modBus.post(new RegisterCapabilitiesEvent());
			modBus.post(new FMLCommonSetupEvent());
			modBus.post(new FMLClientSetupEvent());
			modBus.post(new RegisterKeyMappingsEvent(keys));
			modBus.post(new RegisterParticleProvidersEvent());
			modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
			// Only registerRecipes and registerGuiHandlers are called on each plugin; JEI also
			// calls the other registration methods, such as registerCategories and
			// registerRecipeCatalysts, which never run here.
			for (Class<?> type : classes)
				if (type.isAnnotationPresent(JeiPlugin.class)) {
					IModPlugin plugin = (IModPlugin) type.getDeclaredConstructor().newInstance();
					log("JEI plugin " + plugin.getPluginUid());
					plugin.registerRecipes(new IRecipeRegistration() {
						public IVanillaRecipeFactory getVanillaRecipeFactory() {
							return (ingredients, input, output) -> new Brewing(ingredients, List.of(input), output);
						}

						// The recipe type is ignored and every recipe goes into one list, whereas
						// JEI keeps recipes per type.
						public <T> void addRecipes(RecipeType<T> type, List<T> list) {
							recipes.addAll(list);
						}
					});
					plugin.registerGuiHandlers(guiHandlers::add);
				}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		server = new MinecraftServer();
	}

	private static List<Class<?>> scan() {
		if (scanned == null)
			try (ScanResult result = new ClassGraph().enableAnnotationInfo().ignoreClassVisibility().rejectPackages("console", "net.minecraft", "net.minecraftforge", "com.mojang", "mezz", "io", "nonapi", "org", "javax").scan()) {
				scanned = new ArrayList<>();
				for (ClassInfo info : result.getAllClasses())
					if (info.getAnnotationInfo().containsName(Mod.class.getName()) || info.getAnnotationInfo().containsName(Mod.EventBusSubscriber.class.getName())
							|| info.getAnnotationInfo().containsName(JeiPlugin.class.getName()))
						scanned.add(info.loadClass());
			}
		return scanned;
	}

	public static void log(String line) {
		System.out.println(line);
		printed.append(line).append('\n');
	}

	public static String resource(String namespace, String path) {
		try (InputStream in = Console.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/" + path)) {
			if (in != null)
				return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
		} catch (IOException e) {
			log("WARNING: " + e);
		}
		if (!namespace.equals("minecraft"))
			log("WARNING: missing resource " + namespace + ":" + path);
		return null;
	}

	public static void sound(Level level, SoundEvent sound, String where) {
		ResourceLocation id = sound.m_11660_();
		log((level.m_5776_() ? "client" : "server") + ": sound " + id + " at " + where);
		String sounds = resource(id.m_135827_(), "sounds.json");
		if (sounds != null && !sounds.contains("\"" + id.m_135815_() + "\""))
			log("WARNING: sounds.json has no entry " + id);
	}

	public static LocalPlayer clientOf(Player player) {
		LocalPlayer local = current.minecraft.f_91074_;
		return local != null && !(player instanceof FakePlayer) && local.m_7755_().getString().equals(player.m_7755_().getString()) ? local : null;
	}

	public static ServerPlayer serverOf(Player local) {
		return local == null ? null : current.server.player(local.m_7755_().getString());
	}

	public static void toServer(Runnable message) {
		current.toServer.add(message);
	}

	private void receive() {
		while (!toServer.isEmpty())
			toServer.remove(0).run();
	}

	public String run(String line) {
		int start = printed.length();
		log("> " + line);
		try {
			handle(line.trim(), line.trim().split("\\s+"));
			receive();
		} catch (RuntimeException e) {
			log("error: " + e);
		}
		return printed.substring(start);
	}

	private ServerPlayer player(String name) {
		ServerPlayer player = server.player(name);
		if (player == null)
			throw new IllegalArgumentException(name + " is not online");
		return player;
	}

	private void handle(String line, String[] words) {
		if (line.startsWith("/")) {
			ServerPlayer player = serverOf(minecraft.f_91074_);
			String name = player.m_7755_().getString();
			server.m_129892_().m_230957_(new CommandSourceStack(player, player.m_20182_(), player.m_20155_(), server.overworld, deopped.contains(name) ? 0 : 4, name, player.m_5446_(), server, player), line);
			return;
		}
		Screen screen = minecraft.f_91080_;
		switch (words[0]) {
			case "join" -> join(words[1]);
			case "leave" -> leave(player(words[1]));
			case "respawn" -> respawn(player(words[1]));
			case "op" -> {
				if (words[2].equals("on"))
					deopped.remove(words[1]);
				else
					deopped.add(words[1]);
			}
			case "window" -> {
				minecraft.m_91268_().width = Integer.parseInt(words[1]);
				minecraft.m_91268_().height = Integer.parseInt(words[2]);
				if (screen != null)
					screen.m_6575_(minecraft, minecraft.m_91268_().width, minecraft.m_91268_().height);
			}
			case "screen" -> {
				if (screen == null) {
					log("no screen open");
					return;
				}
				screen.m_88315_(new GuiGraphics(), -1, -1, 0);
				for (AbstractWidget widget : screen.widgets)
					log("widget " + widget);
			}
			case "click" -> {
				if (screen == null || !screen.m_6375_(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0))
					log("the click hit nothing");
			}
			case "key" -> {
				int key = words[1].equals("space") ? GLFW.GLFW_KEY_SPACE : words[1].equals("escape") ? GLFW.GLFW_KEY_ESCAPE : -1;
				if (screen != null)
					log("screen " + (words[2].equals("down") && screen.m_7933_(key, 0, 0) ? "took" : "ignored") + " key " + words[1]);
				else
					for (KeyMapping mapping : keys)
						if (mapping.key == key)
							mapping.press(words[2].equals("down"));
			}
			case "tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
			case "set" -> {
				boolean value = Boolean.parseBoolean(words[3]);
				for (Player player : new Player[]{player(words[1]), clientOf(player(words[1]))})
					if (player != null)
						switch (words[2]) {
							case "ground" -> player.onGround = value;
							case "sneak" -> player.shiftKeyDown = value;
							case "sprint" -> player.sprinting = value;
							case "creativeflight" -> player.m_150110_().f_35935_ = value;
							default -> throw new IllegalArgumentException("unknown flag " + words[2]);
						}
			}
			case "hurt" -> player(words[1]).m_6469_(server.overworld.m_269111_().m_269264_(), Float.parseFloat(words[2]));
			case "effect" -> {
				MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(words[2]));
				if (effect == null)
					throw new IllegalArgumentException("unknown effect " + words[2]);
				player(words[1]).m_7292_(new MobEffectInstance(effect, Integer.parseInt(words[3]), words.length > 4 ? Integer.parseInt(words[4]) : 0, false, true));
			}
			case "fire" -> player(words[1]).m_20254_(Integer.parseInt(words[2]));
			case "brew" -> {
				ItemStack input = PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ForgeRegistries.POTIONS.getValue(new ResourceLocation(words[1])));
				ItemStack ingredient = new ItemStack(words[2].equals("kelp") ? Blocks.f_50575_ : words[2].equals("sugar") ? Items.f_42501_ : null);
				log("brewing " + input + " with " + ingredient + " gives " + BrewingRecipeRegistry.getOutput(input, ingredient));
			}
			case "hud" -> MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(minecraft.m_91268_(), new GuiGraphics()));
			case "jei" -> {
				for (Object recipe : recipes)
					log("JEI recipe " + recipe);
				for (IGlobalGuiHandler handler : guiHandlers)
					log("JEI extra areas " + handler.getGuiExtraAreas());
			}
			case "state" -> state(player(words[1]));
			default -> log("unknown line; see the README for the console's lines");
		}
	}

	private void join(String name) {
		if (server.player(name) != null)
			throw new IllegalArgumentException(name + " is already online");
		ServerPlayer player = new ServerPlayer(server.overworld, name);
		load(player, saved.getOrDefault(name, Map.of()));
		if (savedHealth.containsKey(name))
			player.m_21153_(savedHealth.get(name));
		log(name + " joined the game");
		if (minecraft.f_91074_ == null) {
			minecraft.f_91073_ = new ClientLevel();
			addClient(name);
		}
		server.overworld.players.add(player);
		MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(player));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void load(Player player, Map<ResourceLocation, Tag> tags) {
		player.capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable serializable && tags.containsKey(key))
				serializable.deserializeNBT(tags.get(key));
		});
	}

	private void addClient(String name) {
		LocalPlayer local = new LocalPlayer(minecraft.f_91073_, name);
		minecraft.f_91073_.players.clear();
		minecraft.f_91073_.players.add(local);
		minecraft.f_91074_ = local;
		MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(local));
	}

	private void leave(ServerPlayer player) {
		String name = player.m_7755_().getString();
		Map<ResourceLocation, Tag> tags = new HashMap<>();
		player.capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable<?> serializable)
				tags.put(key, serializable.serializeNBT());
		});
		saved.put(name, tags);
		savedHealth.put(name, player.m_21223_());
		player.m_9230_();
		server.overworld.players.remove(player);
		if (clientOf(player) != null) {
			minecraft.f_91080_ = null;
			minecraft.f_91074_ = null;
			minecraft.f_91073_ = null;
		}
		log(name + " left the game");
	}

	private void respawn(ServerPlayer old) {
		String name = old.m_7755_().getString();
		ServerPlayer player = new ServerPlayer(server.overworld, name);
		old.m_9230_();
		server.overworld.players.remove(old);
		old.invalidateCaps();
		// Every respawn is posted as a death, with wasDeath true; the game posts false when a
		// player comes back from the End keeping everything.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
		if (clientOf(old) != null)
			addClient(name);
		server.overworld.players.add(player);
		MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(player));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		log(name + " respawned");
	}

	/**
	 * Both sides of a tick run in turn on one thread, and no level tick events are posted; the
	 * game runs the integrated server on its own thread and posts TickEvent.LevelTickEvent for
	 * each level.
	 */
	private void tick(int count) {
		for (int i = 0; i < count; i++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			if (minecraft.f_91080_ instanceof AbstractContainerScreen<?> screen)
				screen.m_181908_();
			if (minecraft.f_91074_ != null)
				tickPlayer(minecraft.f_91074_);
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
			// Client messages reach the server between the two halves of the same tick, with no
			// network delay.
			receive();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			for (Player player : new ArrayList<>(server.overworld.players))
				tickPlayer(player);
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		}
	}

	private static void tickPlayer(Player player) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
		player.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
	}

	private void state(ServerPlayer player) {
		for (Player side : new Player[]{player, clientOf(player)})
			if (side != null)
				side.capabilities.forEach((key, provider) -> {
					if (provider instanceof ICapabilitySerializable<?> serializable)
						log((side == player ? "server " : "client ") + key + " " + serializable.serializeNBT());
				});
		log("health " + player.m_21223_() + "/" + player.m_21233_() + ", attack damage " + player.m_21051_(Attributes.f_22281_).m_22135_() + ", movement speed "
				+ player.m_21051_(Attributes.f_22279_).m_22135_() + ", swim speed " + player.m_21051_(ForgeMod.SWIM_SPEED.get()).m_22135_());
		StringBuilder effects = new StringBuilder();
		player.effects.forEach((effect, instance) -> effects.append(" ").append(ForgeRegistries.MOB_EFFECTS.getKey(effect)).append(" ").append(instance.m_19557_()));
		log("effects" + effects + ", motion " + player.m_20184_() + ", fall distance " + player.f_19789_ + ", fall flying " + player.m_21255_() + ", fire " + player.m_20094_());
	}
}
