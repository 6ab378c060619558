// Stand-in for Forge's CapabilityToken: an anonymous subclass whose type argument names the capability.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CapabilityToken<T> {
	protected final String getType() {
		Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		return type instanceof Class<?> cls ? cls.getName().replace('.', '/') : type.getTypeName().replace('.', '/');
	}
}
