/*
 * Central holder of integer codes, helper methods that return fixed values, and string fields
 * built by CryptoUtils.decrypt. Everything is static, so no instance is needed. The int codes are
 * set at compile time. The TEXT fields are computed once, in declaration order, when the class is
 * first initialized. The helpers return a fixed literal no matter which arguments they are given.
 */
package constants;

import crypto.CryptoUtils;

public class AppConstants {

	/**
	 * These static final ints have constant initializers, so the compiler copies their values into
	 * every class that reads them. After changing a value, recompile all dependent classes as well
	 * as this one.
	 */
	public final static int CODE_1 =1;
	public final static int CODE_2 =2;
	public final static int CODE_65 =65;
	public final static int CODE_66 =66;
	public final static int CODE_257 =257;
	public final static int CODE_258 =258;
	public final static int CODE_1000 =1000;
	public final static int CODE_1100 =1100;
	public final static int CODE_1400 =1400;
	public final static int CODE_2000 =2000;
	public final static int CODE_2100 =2100;
	public final static int CODE_2200 =2200;
	public final static int CODE_2201 =2201;
	public final static int CODE_2300 =2300;
	public final static int CODE_2301 =2301;
	public final static int CODE_2400 =2400;
	public final static int CODE_3000 =3000;
	public final static int CODE_3001 =3001;
	public final static int CODE_3100 =3100;
	public final static int CODE_3200 =3200;
	public final static int CODE_3300 =3300;
	public final static int CODE_3301 =3301;
	public final static int CODE_3400 =3400;
	public final static int CODE_5200 =5200;
	public final static int CODE_5300 =5300;
	public final static int CODE_5400 =5400;
	public final static int CODE_5800 =5800;
	public final static int CODE_8000 =8000;
	public final static int CODE_8100 =8100;
	public final static int CODE_8400 =8400;
	public final static int CODE_9100 =9100;
	public final static int CODE_9400 =9400;
	public final static int CODE_11000 =11000;
	public final static int CODE_11100 =11100;
	public final static int CODE_11200 =11200;
	public final static int CODE_11300 =11300;
	public final static int CODE_11400 =11400;
	public final static int CODE_11500 =11500;
	public final static int CODE_11600 =11600;
	public final static int CODE_12000 =12000;
	public final static int CODE_12100 =12100;
	public final static int CODE_12300 =12300;
	public final static int CODE_12400 =12400;
	public final static int CODE_12500 =12500;

	/**
	 * Returns the same literal for both values of carry, because the argument is never read.
	 */
	public static double scaleFactor(boolean carry) {
		return 0.014254445425834095;
	}
	public static String getLabel() {
		return "";
	}
	/**
	 * Returns a fixed negative literal; nothing else is computed here.
	 */
	public static long getDurationMillis() {
		return -3739530185828680196L;
	}

	/**
	 * Neither val nor flag is read, so every call returns this same literal.
	 */
	public static long getTimestampOffset(double val, boolean flag) {
		return -6890098741035154622L;
	}

	/**
	 * The result is fixed: flag, depth and limit have no effect on it.
	 */
	public static double computeRatio(boolean flag, int depth, int limit) {
		return 0.7475791267845993;
	}

	/**
	 * Unlike the CODE fields, these are not compile-time constants. Each one is produced by a
	 * method call during class initialization. If decrypt throws there, initializing the class
	 * fails and the error is raised at the first use of AppConstants.
	 */
	public final static String TEXT_1 = CryptoUtils.decrypt(new byte[]{}, new byte[]{});
	public final static String TEXT_2 = CryptoUtils.decrypt(new byte[]{}, new byte[]{});
	public final static String TEXT_3 = CryptoUtils.decrypt(new byte[]{}, new byte[]{});
	public final static String TEXT_4 = CryptoUtils.decrypt(new byte[]{}, new byte[]{});
	public final static String TEXT_5 = CryptoUtils.decrypt(new byte[]{}, new byte[]{});
	public final static String TEXT_6 = CryptoUtils.decrypt(new byte[]{}, new byte[]{});
	public final static String TEXT_7 = CryptoUtils.decrypt(new byte[]{}, new byte[]{});
	public final static String TEXT_8 = CryptoUtils.decrypt(new byte[]{}, new byte[]{});
	public final static String TEXT_9 = CryptoUtils.decrypt(new byte[]{}, new byte[]{});
	public final static String TEXT_10 = CryptoUtils.decrypt(new byte[]{}, new byte[]{});
	public final static String TEXT_11 = CryptoUtils.decrypt(new byte[]{}, new byte[]{});
	public final static String TEXT_12 = CryptoUtils.decrypt(new byte[]{}, new byte[]{});
	public final static String TEXT_13 = CryptoUtils.decrypt(new byte[]{}, new byte[]{});
	public final static String TEXT_14 = CryptoUtils.decrypt(new byte[]{}, new byte[]{});
}
