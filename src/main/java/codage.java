/*
 * A Swing window that turns the text typed in its area into a substitution cipher. Clicks on its
 * three buttons all go to actionPerformed: one clears the area, one uppercases the text, folds
 * accented capitals and removes separators, and one reshuffles the letter permutation and replaces
 * each letter through it. The permutation lives in the shared lettres buffer and is shown in the
 * bottom label.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class codage extends JFrame implements ActionListener
{
  static final long serialVersionUID = 220829L;
  TextArea      ttexte; 
  JLabel        lalpha; 
  JButton       ssespace, code, efface; 
  Font          f       = new Font("Arial", Font.PLAIN, 12);
  String        alphabet= "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
  String        separ;
  boolean       bcode;
  /**
   * Starts as the identity mapping a to z, so the label reads the plain alphabet twice until the
   * first coding.
   */
  StringBuffer  lettres = new StringBuffer(alphabet.toLowerCase());
  Random        alea;
  
  private JLabel ajoutl(String s) // JLabel
  {
    JLabel r = new JLabel(s);
    r.setBackground(Color.lightGray);
    r.setFont(f);
    return(r);
  }
  
  private JButton ajoutb(String s) // JButton
  {
    JButton r = new JButton(s);
    r.setFont(f);
    r.addActionListener(this);
    return(r);
  }

  public codage(String s)
  { 
    super(s);
    // Space, tab, ASCII punctuation and the euro sign. Letters, digits and newlines are not
    // listed, so they survive separator removal.
    separ= " \t!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~"+'\u20AC';
    alea = new Random();
    setLayout(new BorderLayout());
    JPanel panneau = new JPanel();
    panneau.setBackground(Color.lightGray);
    add(panneau, BorderLayout.NORTH);
    add(lalpha    = ajoutl(alphabet+"--->"+lettres),  BorderLayout.SOUTH );
    lalpha.setFont(f);
    add(ttexte= new TextArea(20, 20),   BorderLayout.CENTER);
    ttexte.setFont(f);
    panneau.add(efface   = ajoutb("efface"));
    panneau.add(ssespace = ajoutb("lettres accolées"));   
    panneau.add(code     = ajoutb("code")); 
  } // codage(String s)
  
  private String majuscul(String s)
  {
    // Uppercasing first lets lowercase accented letters such as é reach the É case below and fold
    // to E.
    StringBuffer r = new StringBuffer(s.toUpperCase());
    for(int i = 0; i<r.length(); i++)
    { char c = r.charAt(i);
      switch(c)
      { case '\u00C0': case '\u00C1': case '\u00C2': case '\u00C3': 
        case '\u00C4': case '\u00C5':
        c='A';
        break;
        case '\u00C7':
        c='C';
        break;
        case '\u00C8': case '\u00C9': case '\u00CA': case '\u00CB':
        c='E';
        break;
        case '\u00CC': case '\u00CD': case '\u00CE': case '\u00CF':
        c='I';
        break;
        case '\u00D1':
        c='N';
        break;
        case '\u00D2': case '\u00D3': case '\u00D4': case '\u00D5':
        case '\u00D6':
        c='O';
        break;
        case '\u00D9': case '\u00DA': case '\u00DB': case '\u00DC':
        c='U';
        break;
        case '\u00DD': case '\u0178':
        c='Y';
        break;
        default:
      }
      r.setCharAt(i, c);
    }
    return(r.toString());
  } // majuscul(String s)

  public void actionPerformed(ActionEvent evenement)
  {
    String t = ttexte.getText();
    String r ="";
    if(evenement.getSource()==efface)
    { // Efface
      ttexte.setText("");
    }
    else
    if(evenement.getSource()==ssespace)
    { // Supprime les séparateurs
      t = majuscul(t);
      for(int i=0; i<t.length(); i++)
      { char c = t.charAt(i);
        // Newline is kept explicitly so line breaks survive. For example, "Bonjour, à toi!"
        // becomes "BONJOURATOI".
        if( c=='\n' || separ.indexOf(c)==-1 ) r += c;
      }
      ttexte.setText(r);
    }
    else
    if(evenement.getSource()==code)
    { // Code
      t = majuscul(t);
      // The text's letters are looked up in the plain alphabet, as the label shows it. lettres
      // persists across clicks, so each press reshuffles the previous permutation.
      String alpha = alphabet.toLowerCase();
      // Mélanger l'alphabet.
      int long_alpha = lettres.length();
      // Each position swaps with a random index anywhere in 0 to 25. Only swaps are made, so
      // lettres stays a permutation of the 26 letters.
      for(int i=0; i<long_alpha; i++)
      { int j = (int)(alea.nextDouble()*long_alpha);
        char c = lettres.charAt(i);
        lettres.setCharAt(i, lettres.charAt(j));
        lettres.setCharAt(j, c);
      }
      // majuscul already folded accents, so lowering now gives plain a to z that match alpha.
      t = t.toLowerCase(); // Avec l'autre alphabet
      for(int i=0; i<t.length(); i++) // code
      { char   c = t.charAt(i);
        int    j = alpha.indexOf(c);
        // Characters outside a to z, such as digits, punctuation and newlines, pass through
        // unchanged. If lettres began "xq", then "ab!" would become "xq!".
        if( j==-1 ) { r = r+c; }
        else        { r += lettres.charAt(j); }
      }
      ttexte.setText(r);
      // The label pairs the plain alphabet with the new permutation, which is the key for reading
      // the output.
      lalpha.setText(alphabet+"--->"+lettres);
    }
  } // actionPerformed(ActionEvent evenement)
  
  public static void main(String[] args)
  {
    int w = 700;
    int h = 400;
    // The constructor builds the whole interface, so only close behaviour, a 700 by 400 size and
    // visibility remain to set.
    codage F = new codage("Codage d'un texte");
    F.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    F.setSize(w,h);
    F.setVisible(true);
  } // main(String[] args)
} // class codage extends JFrame
