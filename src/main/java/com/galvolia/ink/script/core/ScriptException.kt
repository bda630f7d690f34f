/*
 * Unchecked exception that carries only a message and no cause.
 */
package com.galvolia.ink.script.core

class ScriptException(msg: String) : RuntimeException(msg)
