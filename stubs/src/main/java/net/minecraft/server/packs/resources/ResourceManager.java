// Stand-in for Minecraft's ResourceManager: reads the data files on the classpath (data/<namespace>/<directory>/<path>.json) as JSON, keyed namespace:path, from a listing of the classpath made once per run (the stand-in's loader scans it too); no packs, no overrides, no reloading.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public class ResourceManager {
	private static final Map<String, List<String>> NAMES = new HashMap<>();

	public static Map<ResourceLocation, JsonElement> scanDirectory(String directory) {
		Map<ResourceLocation, JsonElement> found = new TreeMap<>();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		try {
			for (String name : names("data")) {
				String[] parts = name.split("/", 3);
				if (parts.length < 3 || !parts[2].startsWith(directory + "/") || !parts[2].endsWith(".json"))
					continue;
				String path = parts[2].substring(directory.length() + 1, parts[2].length() - 5);
				// A file that is not valid JSON throws out of the whole scan here, unlike the
				// game, which logs it and skips that file.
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

	/** The classpath-relative names of the files under `root` (folders walked in sorted order), listed once per run. */
	public static synchronized List<String> names(String root) throws IOException, URISyntaxException {
		List<String> names = NAMES.get(root);
		if (names != null)
			return names;
		names = new ArrayList<>();
		Enumeration<URL> roots = Thread.currentThread().getContextClassLoader().getResources(root);
		while (roots.hasMoreElements()) {
			URL url = roots.nextElement();
			if (url.getProtocol().equals("jar")) {
				for (Enumeration<JarEntry> e = ((JarURLConnection) url.openConnection()).getJarFile().entries(); e.hasMoreElements();) {
					String entry = e.nextElement().getName();
					if (entry.startsWith(root + "/"))
						names.add(entry);
				}
			} else {
				Path base = Paths.get(url.toURI());
				for (int i = root.split("/").length; i > 0; i--)
					base = base.getParent();
				try (Stream<Path> files = Files.walk(Paths.get(url.toURI()))) {
					for (Path file : files.filter(Files::isRegularFile).sorted().toList())
						names.add(base.relativize(file).toString().replace(java.io.File.separatorChar, '/'));
				}
			}
		}
		names = List.copyOf(names);
		NAMES.put(root, names);
		return names;
	}
}
