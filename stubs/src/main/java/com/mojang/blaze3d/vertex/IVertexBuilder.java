// Stand-in for blaze3d's IVertexBuilder: where a renderer puts its vertices (the stand-in draws nothing).
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}
