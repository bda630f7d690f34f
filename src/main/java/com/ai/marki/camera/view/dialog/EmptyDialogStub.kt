/*
 * Declares an empty class with no members or behavior.
 */
package com.ai.marki.camera.view.dialog

class EmptyDialogStub
