/*
 * Empty common supertype; bare instances fill the ad slots placed between mods in built lists.
 */
package com.renvera.mod.model;

public class AdsItem {
}
