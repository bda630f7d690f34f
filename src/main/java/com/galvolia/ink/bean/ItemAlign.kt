/*
 * Alignment choices for an item. find matches a name exactly and falls back to Start for anything
 * unrecognized.
 */
package com.galvolia.ink.bean

enum class ItemAlign {
  Start,
  Center,
  End,
  Stretch;

  companion object {
    fun find(value: String): ItemAlign {
      return entries.firstOrNull { it.name == value } ?: Start
    }
  }
}
