package com.bumptech.glide

/** The base of the mobile TV grid's entries (Content, Empty, Ignore, Loading). */
abstract class RegistryFactory
