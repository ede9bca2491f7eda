/*
 * Checks whether a typed string is a well-formed finite continued fraction such as [a0;a1,...,an],
 * using a hand-written recursive-descent parser, and shows the verdict in a small Swing window.
 * All parsing methods share the static input string and the cursor index, and each one advances
 * index past what it accepts. fcf resets both and must run first; it then calls start, which hands
 * off to fracPart, preEnd and end, and these recurse through ',' separators until ']' is reached.
 * Running past the end of the string surfaces as a StringIndexOutOfBoundsException, which fcf
 * turns into false.
 */
package net.lorbenor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Main {
    /**
     * Output area for main and addText; it stays null until main builds the window.
     */
    static JTextArea textArea = null;
    /**
     * Cursor into input; only fcf resets it, and every method that accepts a character increments
     * it.
     */
    static int index = 0;
    static String input;

    /**
     * Accepts an element after ';' or ','. It takes either a 2–9 digit followed by any digits, or
     * a '1' that fracPart3 must extend. A leading '0' is rejected, so an element such as 05 fails.
     */
    public static boolean fracPart() { //проверка очередного элемента после ';' или ','
        System.out.println("fp:" + input.charAt(index));
        if (numberW0n1()) { //элемент начинается с цифры от 2 до 9
            if (preEnd()) {
                return true;
            }
        } else {
            System.out.println("1:" + input.charAt(index));
            if (input.charAt(index) == '1') {
                index++;
                if (fracPart3()) { // проверка того, что идет после единицы
                    return true;
                }
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * After numberW0 has taken the first digit of a0, this consumes the rest of a0 and requires
     * ';'. For example, with "[23;5]" the call to number eats '3' and symbol eats ';'.
     */
    public static boolean fracPart2() { //обработка числа с разделителем (после начального индекса)
        System.out.println("fp2:" + input.charAt(index));
        number();
        if (symbol()) {
            if (fracPart()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decides what a lone '1' may be. If ',' follows, the element is 1 and another element must
     * come after it. If a digit follows, it is a multi-digit element such as 10 or 12. If ']'
     * follows, the result is false, which keeps the final element greater than 1.
     */
    public static boolean fracPart3() { //обработка числа с разделителем (после 1-ицы из fracPart)
        System.out.println("fp3:" + input.charAt(index));
        System.out.println(",:" + input.charAt(index));
        if (input.charAt(index) == ',') {
            index++;
            if (fracPart()) {
                return true;
            }
        } else if (digit()) {
            if (preEnd()) {
                return true;
            }
        } else {
            return false;
        }
        return false;
    }


    public static boolean numberW0() { //одна цифра от 1 до 9
        System.out.println("nW0:" + input.charAt(index));
        if (input.charAt(index) >= '1' && input.charAt(index) <= '9') {
            System.out.println("yesw0");
            index++;
            return true;
        }
        return false;
    }

    public static boolean numberW0n1() { //одна цифра от 2 до 9
        int a = input.charAt(index);
        int b = '0';
        System.out.println("nW0n1:" + input.charAt(index));
        System.out.println("a: " + a + " | b: " + b);
        if (input.charAt(index) >= '2' && input.charAt(index) <= '9') {
            System.out.println("yesw0n1");
            index++;
            return true;
        }
        return false;
    }

    /**
     * Greedily consumes zero or more digits, one recursion frame per digit. It returns true in
     * every case, so callers never fail on it, even when it consumes nothing.
     */
    public static boolean number() { //число с 0, проверяется до конца подстроки
        System.out.println("n:" + input.charAt(index));
        if (input.charAt(index) >= '0' && input.charAt(index) <= '9') {
            System.out.println("yesn");
            index++;
            number();
        } else {
            return true;
        }
        return true;
    }

    public static boolean digit() { //одно число с 0
        System.out.println("n:" + input.charAt(index));
        if (input.charAt(index) >= '0' && input.charAt(index) <= '9') {
            System.out.println("yesd");
            index++;
            return true;
        }
        return false;
    }

    public static boolean symbol() { //разделитель ';' после первого элемента
        System.out.println("s:" + input.charAt(index));
        if (input.charAt(index) == ';') {
            System.out.println("yess");
            index++;
            return true;

        }
        return false;
    }

    /**
     * Parses a0, which may be a lone 0 followed directly by ';', as in "[0;2]", or a number with
     * no leading zero. Either way at least one element must follow ';', so "[5]" is rejected
     * because symbol sees ']'.
     */
    public static boolean start() { //1-ый символ
        System.out.println("s:" + input.charAt(index));
        if (input.charAt(index) == '0') { //обработка случая, когда первым символом идет 0
            index++;
            System.out.println(";:" + input.charAt(index));
            if (input.charAt(index) == ';') {
                index++;
                if (fracPart()) {
                    return true;
                }
            } else {
                return false;
            }
        } else if (numberW0()) { // проверка, что первое число не начинается с 0
            if (fracPart2()) { //проверка остатка числа и разделителя
                return true;
            }
        }
        return false; //при неправильной дроби возвращаем false даже с выполнением предыдущих условий
    }

    /**
     * Consumes the remaining digits of the current element, then lets end decide between ',' and
     * ']'.
     */
    public static boolean preEnd() {  // подготовка проверки на окончание скобки, она должна закрываться с цифрой
        System.out.println("pe:" + input.charAt(index));
        if (number()) {
            if (end()) { //проверка по 3-ему правилу
                return true;
            }
        }
        return false;
    }

    /**
     * Receives control after each complete element. With "[23;5,7,10,2]", the ',' after 5, 7 and
     * 10 loops back to fracPart, and the ']' after 2 ends the parse.
     */
    public static boolean end() { //3-ее правило: каждая непрерывная дробь вида
// [a0;a1,a2,...,an] обладает свойством: число аn > 1, если n>0
        System.out.println("e:" + input.charAt(index));
        System.out.println(",:" + input.charAt(index));
        if (input.charAt(index) == ',') {
            index++;
            if (fracPart()) {
                return true;
            }
        } else {
            System.out.println("]:" + input.charAt(index));
            if (input.charAt(index) == ']') { //проверка используется и в 3-м правиле (скобок)
                index++;
                // Trailing characters after ']' make the result false, so "[0;2]x" fails.
                return index == input.length(); //после скобки запись должна закончиться
            }
        }
        return false;
    }

    /**
     * Entry point that returns true only for a complete, correct fraction. Spaces are not accepted
     * anywhere, so "[3;12, 5, 1]" fails at the space after the first comma.
     */
    public static boolean fcf(String a) { //вызывай как основу, дает True if "правильная цепная дробь" else False.
        index = 0;
        input = a;
        try {
            if (input.charAt(index) == '[') { //проверка открывающей скобки
                index++;
                return start();
            }
        } catch (StringIndexOutOfBoundsException e) { //запись оборвалась раньше времени
            return false;
        }
        return false;
    }

    public static void addText(String appstring) {
        textArea.setText(textArea.getText() + "\n" + appstring);
    }

    public static void buttonClick(String a) {
        input = a;
        System.out.println(fcf(input));
        // This runs the check again, after the console print, and appends the verdict on a new
        // line below the echoed input.
        addText(fcf(input) ? "правильная запись" : "неправильная запись");
    }

    public static void main(String[] args) {
        JFrame form = new JFrame("Finite continued fractions");
        form.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BorderLayout());

        textArea = new JTextArea(10, 20);
        textArea.setText("Задание 10. Конечные непрерывные (цепные) дроби\n[23;5,7,10,2] — правильная запись;\n[3;12, 5, 1] — неправильная запись;\n" +
                "Введите выражение в поле для ввода текта и нажмите кнопку 'ENTER':\n");
        textArea.setWrapStyleWord(true);
        textArea.setLineWrap(true);
        textArea.setCaretPosition(0);
        textArea.setEditable(false);
        JScrollPane scrollPane = new JScrollPane(textArea);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        mainPanel.add(scrollPane, BorderLayout.CENTER);

        JPanel panel = new JPanel();
        panel.setLayout(new FlowLayout());
        final JTextField edit = new JTextField(20);
        panel.add(edit);
        JButton button = new JButton("ENTER");
        // The listener echoes the entered text, appends the verdict, then clears the field for the
        // next entry.
        button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                addText(edit.getText());
                buttonClick(edit.getText());
                edit.setText("");
            }
        });

        panel.add(button);

        mainPanel.add(panel, BorderLayout.SOUTH);

        form.getContentPane().add(mainPanel);
        form.setPreferredSize(new Dimension(400, 300));
        form.pack();
        form.setLocationRelativeTo(null);
        form.setVisible(true);

    }
}
