/* Stand-in: the game's native library. */
