// Stand-in for Minecraft's CompoundTag: named boolean (byte), int, double and string values, read back with the game's defaults for missing keys, and their binary form; no lists, arrays or nested compounds.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void m_128379_(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public void m_128405_(String key, int value) {
		tags.put(key, value);
	}

	public void m_128347_(String key, double value) {
		tags.put(key, value);
	}

	public void m_128359_(String key, String value) {
		tags.put(key, value);
	}

	public boolean m_128471_(String key) {
		return tags.get(key) instanceof Number number && number.byteValue() != 0;
	}

	/**
	 * Here a double read as an int is cut toward zero, so -1.5 gives -1, where Minecraft floors it
	 * to -2.
	 */
	public int m_128451_(String key) {
		return tags.get(key) instanceof Number number ? number.intValue() : 0;
	}

	public double m_128459_(String key) {
		return tags.get(key) instanceof Number number ? number.doubleValue() : 0;
	}

	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		copy.tags.putAll(tags);
		return copy;
	}

	public void write(DataOutput output) throws IOException {
		for (Map.Entry<String, Object> entry : tags.entrySet()) {
			Object value = entry.getValue();
			byte type = value instanceof Byte ? 1 : value instanceof Integer ? 3 : value instanceof Double ? 6 : (byte) 8;
			output.writeByte(type);
			output.writeUTF(entry.getKey());
			switch (type) {
			case 1 -> output.writeByte((Byte) value);
			case 3 -> output.writeInt((Integer) value);
			case 6 -> output.writeDouble((Double) value);
			default -> output.writeUTF((String) value);
			}
		}
		output.writeByte(0);
	}

	public static CompoundTag read(DataInput input) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (byte type = input.readByte(); type != 0; type = input.readByte()) {
			String key = input.readUTF();
			tag.tags.put(key, switch (type) {
			case 1 -> input.readByte();
			case 3 -> input.readInt();
			case 6 -> input.readDouble();
			case 8 -> input.readUTF();
			default -> throw new IOException("Unknown tag type " + type);
			});
		}
		return tag;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof CompoundTag tag && tag.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		return tags.toString();
	}
}
