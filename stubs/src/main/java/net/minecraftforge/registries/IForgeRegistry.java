// Stand-in for Forge's IForgeRegistry: look-ups by id and by value of what was registered, and its tags.
package net.minecraftforge.registries;

import java.util.Collection;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.tags.ITagManager;

public interface IForgeRegistry<T> {
	ResourceKey<Registry<T>> getRegistryKey();

	@Nullable
	T getValue(ResourceLocation key);

	@Nullable
	ResourceLocation getKey(T value);

	Collection<T> getValues();

	ITagManager<T> tags();
}
