package com.brasanor.magic.photo.lab.effect.latest.txt;

/**
 * EMPTY MARKER INTERFACE
 */
public interface TextArtObserver
{
}
