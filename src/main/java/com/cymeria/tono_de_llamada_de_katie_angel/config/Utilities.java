/*
 * Static playback state shared across the app: a shuffle flag and an integer repeat mode.
 */
package com.cymeria.tono_de_llamada_de_katie_angel.config;

public class Utilities {

    public static boolean isShuffle = false;
    public static int repeatMode = 0;

}
