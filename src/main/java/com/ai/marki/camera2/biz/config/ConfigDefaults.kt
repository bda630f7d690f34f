/*
 * Declares ConfigDefaults as an empty class with no members or behavior.
 */
package com.ai.marki.camera2.biz.config

class ConfigDefaults
