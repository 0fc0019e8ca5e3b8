// Stand-in for the Flutter embedding (io.flutter:flutter_embedding), which no registry serves: the
// channel transport to Dart that a MethodChannel is created on.
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
