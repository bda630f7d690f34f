/*
 * Declares an empty TeamFlutterHelper class with no members.
 */
package com.ai.marki.team.flutter

class TeamFlutterHelper
