/*
 * Declares an empty class with no members, state or behavior.
 */
package com.ai.marki.user.profile

class UserProfileStub
