package com.renvera.mod.model;

/**
 * An addon file carries the same name and URL as a mod file.
 */
public class AddonFile extends ModFile {
}
