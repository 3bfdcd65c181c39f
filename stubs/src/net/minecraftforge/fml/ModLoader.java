// Stand-in for Forge's mod loader: scans the mod's compiled classes (a folder or a jar) for @Mod and
// @Mod.EventBusSubscriber, constructs the @Mod class and registers the subscribers' static
// @SubscribeEvent methods by the event type they take; post hands an event to each of them.
package net.minecraftforge.fml;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URLClassLoader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class ModLoader {
    private final List<Method> handlers = new ArrayList<>();

    public ModLoader(Path modClasses) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {modClasses.toUri().toURL()}, ModLoader.class.getClassLoader());
        Class<?> modClass = null;
        for (String className : classNames(modClasses)) {
            Class<?> type = Class.forName(className, false, loader);
            if (type.isAnnotationPresent(Mod.class)) {
                modClass = type;
            }
            // The modid attribute is ignored here. Forge registers a subscriber only for the mod
            // whose id it names.
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                for (Method method : type.getMethods()) {
                    // A @SubscribeEvent method without exactly one argument is skipped here, while
                    // Forge's event bus rejects it with an exception.
                    if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())
                            && method.getParameterCount() == 1) {
                        handlers.add(method);
                    }
                }
            }
        }
        if (modClass == null) {
            throw new IllegalStateException("No class annotated @Mod in " + modClasses);
        }
        try {
            modClass.getConstructor().newInstance();
        } catch (InvocationTargetException e) {
            throw (Exception) e.getCause();
        }
    }

    private static List<String> classNames(Path modClasses) throws Exception {
        List<String> files;
        if (Files.isDirectory(modClasses)) {
            try (Stream<Path> walk = Files.walk(modClasses)) {
                files = walk.map(path -> modClasses.relativize(path).toString().replace('\\', '/')).collect(Collectors.toList());
            }
        } else {
            try (JarFile jar = new JarFile(modClasses.toFile())) {
                files = jar.stream().map(entry -> entry.getName()).collect(Collectors.toList());
            }
        }
        return files.stream().filter(name -> name.endsWith(".class"))
                .map(name -> name.substring(0, name.length() - ".class".length()).replace('/', '.'))
                .collect(Collectors.toList());
    }

    /** Hands the event to every handler that takes its type; a handler that throws is reported. */
    public void post(Object event) {
        // Handlers run in the order they were found, with no priorities. Forge's bus orders them
        // by priority.
        for (Method handler : handlers) {
            if (handler.getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.invoke(null, event);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException("Exception in " + handler.getDeclaringClass().getName() + "." + handler.getName() + ": " + e.getCause(), e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
