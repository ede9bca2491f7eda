/*
 * Tests Main's fcf check of bracketed "[first;a,b,...]" strings, and buttonClick, which appends a
 * newline and a verdict to the static Main.textArea that these tests read back.
 */
package net.lorbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JTextArea;

import org.junit.Test;

public class MainTest {

    @Test
    public void buttonClickAddsVerdicts() {
        // textArea is static, so a fresh area keeps text from earlier tests out of the expected
        // string.
        Main.textArea = new JTextArea();
        Main.buttonClick("[23;5,7,10,2]");
        Main.buttonClick("[3;12, 5, 1]");
        // Each click adds a newline before its verdict, so the text starts with one.
        assertEquals("\nправильная запись\nнеправильная запись", Main.textArea.getText());
    }

    @Test
    public void fcfChecksTheWindowsExamples() {
        assertTrue(Main.fcf("[23;5,7,10,2]"));
        assertFalse(Main.fcf("[3;12, 5, 1]"));
    }

    @Test
    public void zeroIsAFirstElementOnlyBeforeSemicolon() {
        assertTrue(Main.fcf("[0;2]"));
        // A lone 0 passes as the first element, but 0 may not lead a longer one.
        assertFalse(Main.fcf("[05;2]"));
    }

    @Test
    public void elementAfterSeparatorMayNotStartWithZero() {
        assertFalse(Main.fcf("[1;02]"));
    }

    @Test
    public void lastElementMayNotBeExactlyOne() {
        // A final 1 fails only as the whole last element.
        assertFalse(Main.fcf("[1;1]"));
        assertTrue(Main.fcf("[1;1,2]"));
        assertTrue(Main.fcf("[1;10]"));
    }

    @Test
    public void brokenOrUnbracketedInputIsRejected() {
        assertFalse(Main.fcf(""));
        assertFalse(Main.fcf("[2;3"));
        assertFalse(Main.fcf("2;3]"));
        assertFalse(Main.fcf("[2;3]abc"));
        // A comma in place of the semicolon is rejected.
        assertFalse(Main.fcf("[2,3]"));
    }
}
