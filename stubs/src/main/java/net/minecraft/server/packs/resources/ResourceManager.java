// Stand-in for Minecraft's ResourceManager: reads the data files on the classpath (data/<namespace>/<directory>/<path>.json) as JSON, keyed namespace:path; no packs, no overrides, no reloading.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public class ResourceManager {
	public static Map<ResourceLocation, JsonElement> scanDirectory(String directory) {
		Map<ResourceLocation, JsonElement> found = new TreeMap<>();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		try {
			List<String> names = new ArrayList<>();
			Enumeration<URL> roots = loader.getResources("data");
			while (roots.hasMoreElements()) {
				URL root = roots.nextElement();
				if (root.getProtocol().equals("jar")) {
					for (Enumeration<JarEntry> e = ((JarURLConnection) root.openConnection()).getJarFile().entries(); e.hasMoreElements();)
						names.add(e.nextElement().getName());
				} else {
					Path base = Paths.get(root.toURI()).getParent();
					try (Stream<Path> files = Files.walk(Paths.get(root.toURI()))) {
						files.filter(Files::isRegularFile).forEach(file -> names.add(base.relativize(file).toString().replace(java.io.File.separatorChar, '/')));
					}
				}
			}
			for (String name : names) {
				String[] parts = name.split("/", 3);
				if (parts.length < 3 || !parts[0].equals("data") || !parts[2].startsWith(directory + "/") || !parts[2].endsWith(".json"))
					continue;
				String path = parts[2].substring(directory.length() + 1, parts[2].length() - 5);
				try (Reader reader = new InputStreamReader(loader.getResource(name).openStream(), StandardCharsets.UTF_8)) {
					found.put(new ResourceLocation(parts[1], path), JsonParser.parseReader(reader));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return found;
	}
}
