package jp.co.cyberagent.android.gpuimage.a;

import jp.co.cyberagent.android.gpuimage.ab;

/**
 * Maps each constant of {@link ab} (one-based) to a switch case index.
 */
/* package */ final class b {

  /**
   * Indexed by constant value minus one; entries never assigned stay 0, which matches no case.
   */
  static final int[] a;

  static {
    a = new int[ab.a().length];

    // Each lookup is guarded alone, so a missing constant skips only its own entry.
    try {
      a[ab.b - 1] = 1;
    } catch (NoSuchFieldError ok) {}

    try {
      a[ab.c - 1] = 2;
    } catch (NoSuchFieldError ok) {}

    try {
      a[ab.d - 1] = 3;
    } catch (NoSuchFieldError ok) {}

    try {
      a[ab.a - 1] = 4;
    } catch (NoSuchFieldError ok) {}
  }
}
