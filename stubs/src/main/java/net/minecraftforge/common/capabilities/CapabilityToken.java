// Stand-in for Forge's CapabilityToken: an anonymous subclass whose type argument names the capability.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CapabilityToken<T> {
	protected final String getType() {
		return internalName(((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
	}

	static String internalName(Type type) {
		return type.getTypeName().replace('.', '/');
	}
}
