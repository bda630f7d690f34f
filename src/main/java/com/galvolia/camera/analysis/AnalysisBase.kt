/*
 * Empty abstract base that declares no members for subclasses to implement.
 */
package com.galvolia.camera.analysis

abstract class AnalysisBase {

}
