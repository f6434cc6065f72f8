// Stand-in for Minecraft's CommonComponents.
package net.minecraft.network.chat;

public class CommonComponents {
    /**
     * Plain literals here; Minecraft's are translatable.
     */
    public static final Component GUI_DONE = Component.literal("gui.done"), GUI_CANCEL = Component.literal("gui.cancel");
    public static Component optionStatus(Component name, boolean on) { return optionNameValue(name, Component.literal(on ? "ON" : "OFF")); }
    public static Component optionNameValue(Component name, Component value) { return Component.literal(name.getString() + ": " + value.getString()); }
}
