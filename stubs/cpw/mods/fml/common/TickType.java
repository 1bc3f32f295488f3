// Stand-in for FML's kinds of tick.
package cpw.mods.fml.common;

public enum TickType
{
	SERVER
}
