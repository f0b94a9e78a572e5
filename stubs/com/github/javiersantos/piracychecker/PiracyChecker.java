package com.github.javiersantos.piracychecker;

/**
 * Replacement for the PiracyChecker library, which no registry here serves.
 */
public final class PiracyChecker {
}
