/*
 * Declares an empty class with no members or behavior.
 */
package cn.vallanor.smart.remote.utils

class KeyTester
