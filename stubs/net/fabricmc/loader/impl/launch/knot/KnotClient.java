// Stand-in for the Fabric loader's client launcher: Mixin's service, the game's class loader and the entrypoints.
package net.fabricmc.loader.impl.launch.knot;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

import com.google.gson.*;

import net.fabricmc.fabric.api.datagen.v1.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class KnotClient extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService
{
	private static final ClassLoader PARENT = KnotClient.class.getClassLoader();
	private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
	private static IMixinTransformer transformer;
	private static JsonObject mod;
	private static ClassLoader loader;

	/**
	 * Unlike Fabric Loader's KnotClient, which finds every mod and launches the real game, this
	 * reads the single fabric.mod.json on the test class path and sets up Mixin only on the first
	 * call. Only net.minecraft. and koff. classes are run through Mixin. It then either calls the
	 * stub Minecraft.main or, when the fabric-api.datagen property is set, runs the fabric-datagen
	 * entrypoints and prints the pack count.
	 */
	public static void main(String[] args) throws Exception
	{
		if (loader == null)
		{
			mod = new JsonParser().parse(new InputStreamReader(PARENT.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
			MixinBootstrap.init();
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
			for (JsonElement config : mod.getAsJsonArray("mixins"))
				Mixins.addConfiguration(config.getAsString());
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
			loader = new ClassLoader(PARENT)
			{
				protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
				{
					if (!name.startsWith("net.minecraft.") && !name.startsWith("koff.") || findLoadedClass(name) != null)
						return super.loadClass(name, resolve);
					byte[] bytes = transformer.transformClassBytes(name, name, read(name));
					return defineClass(name, bytes, 0, bytes.length);
				}
			};
		}
		if (System.getProperty("fabric-api.datagen") == null)
			loader.loadClass("net.minecraft.client.Minecraft").getMethod("main", String[].class).invoke(null, (Object)args);
		else
		{
			FabricDataGenerator generator = new FabricDataGenerator();
			invoke("fabric-datagen", DataGeneratorEntrypoint.class, entrypoint -> entrypoint.onInitializeDataGenerator(generator));
			System.out.println("datagen: " + generator.packs + " pack(s) created");
		}
	}

	public static <T> void invoke(String key, Class<T> type, Consumer<T> call) throws ReflectiveOperationException
	{
		for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key))
			call.accept(type.cast(loader.loadClass(name.getAsString()).getDeclaredConstructor().newInstance()));
	}

	private static byte[] read(String name) throws ClassNotFoundException
	{
		try (InputStream in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class"))
		{
			return in.readAllBytes();
		}
		catch (Exception e)
		{
			throw new ClassNotFoundException(name, e);
		}
	}

	@Override
	public void offer(IMixinInternal internal)
	{
		if (internal instanceof IMixinTransformerFactory factory)
			transformer = factory.createTransformer();
		super.offer(internal);
	}

	public String getName() { return "Knot"; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return null; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String name) { return PARENT.getResourceAsStream(name); }

	public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException { return getClassNode(name, runTransformers, 0); }

	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException
	{
		ClassNode node = new ClassNode();
		new ClassReader(read(name)).accept(node, readerFlags);
		return node;
	}

	private record Key(String name) implements IPropertyKey {}

	public IPropertyKey resolveKey(String name) { return new Key(name); }
	public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
	public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T)PROPERTIES.getOrDefault(key, defaultValue); }
	public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
}
