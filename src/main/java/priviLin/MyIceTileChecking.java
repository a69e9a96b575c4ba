package priviLin;

/**
 * Ice, locks, cactus and grow obstacles hit by a removal.
 */
public class MyIceTileChecking extends MyGameplayConst {
	public static void ice_lock_checking(int row, int cloum) {
	}

	public static void Draw_drawing_icecrack(int row, int cloum) {
	}

	public static void Draw_drawing_removeice(int row, int cloum) {
	}

	public static void removecactus(int row, int cloum) {
	}

	public static void ObsGrow(int row, int cloum) {
	}
}
