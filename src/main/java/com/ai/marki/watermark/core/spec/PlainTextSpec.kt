/*
 * Text spec for plain text; it adds no fields to TextSpec.
 */
package com.ai.marki.watermark.core.spec

class PlainTextSpec : TextSpec()
