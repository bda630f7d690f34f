/*
 * Mutable result object that export code updates in place as work proceeds.
 */
package com.ai.marki.camera.export

class ExportState {
  var success: Boolean = false
  var progress: Int = 0
}
