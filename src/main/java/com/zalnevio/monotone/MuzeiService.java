/*
 * Subclass of FramesArtProvider that adds nothing, so all behaviour is inherited unchanged.
 */
package com.zalnevio.monotone;

import jahirfiquitiva.libs.frames.data.services.FramesArtProvider;

public final class MuzeiService extends FramesArtProvider {
}
