// Stand-in for the game's ITooltipFlag: how a tooltip is shown.
package net.minecraft.client.util;

public interface ITooltipFlag {
}
