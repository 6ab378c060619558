// Stand-in for Forge's Event: the base of all events; the mod cancels none, so no cancelled flag is kept.
package net.minecraftforge.eventbus.api;

public class Event {
}
