// Stand-in for Minecraft's book-and-quill component (net.minecraft.world.item.component.WritableBookContent).
package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.server.network.Filterable;

public record WritableBookContent(List<Filterable<String>> pages) {
}
