/*
 * Empty SlyMessage with no fields, so receivers can react only to its type arriving.
 */
package com.ai.marki.setting.api;

import tv.athena.core.sly.SlyMessage;

public class PictureQualityChangedEvent implements SlyMessage {
}
