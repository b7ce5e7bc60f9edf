// Stand-in for ML Kit's Barcode: a scanned code's raw text.
package com.google.mlkit.vision.barcode.common

class Barcode(val rawValue: String?)
