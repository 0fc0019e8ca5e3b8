/*
 * Declares an empty package-private class with no members.
 */
package com.prinolia.basemode.video;

class VideoPlaceholder {
}
