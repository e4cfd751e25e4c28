/*
 * Checked exception for malformed puzzle text; it keeps the rejected text.
 */
package sudoku;

public class InvalidSudokuFormatException extends Exception {
	private final String sudokuData;
	public InvalidSudokuFormatException(String sudokuData) { 
		super("Invalid format of sudoku.");
		this.sudokuData = sudokuData;
	}
}
