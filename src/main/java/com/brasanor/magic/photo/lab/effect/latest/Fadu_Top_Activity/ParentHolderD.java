/*
 * Holds one EditorHost reference, set once in the constructor.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

final class ParentHolderD {
    final EditorHost host;

    ParentHolderD(EditorHost host) {
        this.host = host;
    }
}
