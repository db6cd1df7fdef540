/*
 * Holds one EditorHost reference, set once in the constructor.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

final class ParentHolderC {
    final EditorHost host;

    ParentHolderC(EditorHost host) {
        this.host = host;
    }
}
