package unnamed;

/**
 * GF(929) Field where 3 is a primitive root.
 * Elements: 0..928
 */
public final class ModularField929 {


	private final int P = 929;


	// 3 is a generator for 929
	public final int[] expTable = new int[P];
	public final int[] logTable = new int[P];

	public static final ModularField929 INSTANCE = new ModularField929();

	public ModularField929() {
		int val = 1;
		for (int i = 0; i < P; i++) {
			expTable[i] = val;
			val = (val * 3) % P;
		}

		// Stops at P-2 so the log of 1 stays 0; expTable[928] is 1 again and would overwrite it.
		for (int i = 0; i < P - 1; i++) {
			logTable[expTable[i]] = i;
		}

		zero = new AnimationJob(this, new int[]{0});
		one = new AnimationJob(this, new int[]{1});
	}

	public final int add(int a, int b) {
		// a + b mod 929
		return (a + b) % P;
	}

	public final int multiply(int a, int b) {
		if (a == 0 || b == 0) return 0;
		int logAns = (logTable[a] + logTable[b]) % (P - 1);
		return expTable[logAns];
	}

	public final int inverse(int a) {
		// inverse through the log table
		if (a == 0) {
			throw new ArithmeticException();
		}
		// For a = 1 the log is 0, so index 928 is read; the table's 929th entry makes that valid.
		int logA = logTable[a];
		// (P-1) - logA gives inverse in log domain

		int inverseLog = (P - 1) - logA;
		return expTable[inverseLog];
	}

	public final AnimationJob zero;
	public final AnimationJob one;
}
