-- The app's database: its schema and rows, run once when the database is made.
CREATE TABLE formula (_id INTEGER PRIMARY KEY, name TEXT, filename TEXT);
INSERT INTO formula (name, filename) VALUES
('Ideal Gas Equation', 'idealgas'),
('Molarity', 'molarity'),
('Percentage Yield', 'percentyield');

CREATE TABLE tutorial (_id INTEGER PRIMARY KEY, name TEXT, summary TEXT, filename TEXT);
INSERT INTO tutorial (name, summary, filename) VALUES
('Atomic Structure', 'Protons, neutrons and electrons', 'atomicstructure'),
('Chemical Bonding', 'Ionic, covalent and metallic bonds', 'chemicalbonding'),
('Acids and Bases', 'pH, neutralisation and salts', 'acidsbases');

CREATE TABLE dictionary (_id INTEGER PRIMARY KEY, word TEXT, meaning TEXT);
INSERT INTO dictionary (word, meaning) VALUES
('Atom', 'The smallest particle of an element that can take part in a chemical reaction.'),
('Catalyst', 'A substance that speeds up a chemical reaction without being used up.'),
('Isotope', 'Atoms of the same element with different numbers of neutrons.'),
('Mole', 'The amount of substance that holds 6.02 x 10^23 particles.');

CREATE TABLE question (_id INTEGER PRIMARY KEY, text TEXT, image TEXT, solution TEXT, solutionimage TEXT);
INSERT INTO question (text, image, solution) VALUES
('What is the mass of 2 moles of water?', NULL, 'Water is 18 g/mol, so 2 moles weigh 36 g.'),
('How many moles are in 4 g of sodium hydroxide?', NULL, 'NaOH is 40 g/mol, so 4 g is 0.1 mol.'),
('What volume does 1 mole of a gas fill at STP?', NULL, 'One mole of any ideal gas fills 22.4 L at STP.');

CREATE TABLE quiz (_id INTEGER PRIMARY KEY, text TEXT, image TEXT, options TEXT, answer TEXT);
INSERT INTO quiz (text, image, options, answer) VALUES
('Which particle has a negative charge?', NULL, 'Proton,Neutron,Electron,Nucleus', '3'),
('What is the chemical symbol of sodium?', NULL, 'So,Na,Sd,S', '2'),
('What is the pH of pure water?', NULL, '7,1,14,0', '1'),
('Which gas do plants take in?', NULL, 'Oxygen,Nitrogen,Hydrogen,Carbon dioxide', '4');

CREATE TABLE practicals (_id INTEGER PRIMARY KEY, name TEXT);
INSERT INTO practicals (name) VALUES
('Gas Laws'),
('Specific Heats'),
('Solubility Rules'),
('Chemical Element Information'),
('Molar Mass'),
('Mass Solution Calculation'),
('Stock Solution Calculation'),
('Periodic Table');

CREATE TABLE molarmass (_id INTEGER PRIMARY KEY, formula TEXT, mass TEXT);
INSERT INTO molarmass (formula, mass) VALUES
('H2O', '18.02 g/mol'),
('CO2', '44.01 g/mol'),
('NaCl', '58.44 g/mol'),
('NaOH', '40.00 g/mol'),
('HCl', '36.46 g/mol'),
('H2SO4', '98.08 g/mol'),
('CaCO3', '100.09 g/mol'),
('NH3', '17.03 g/mol'),
('CH4', '16.04 g/mol'),
('C6H12O6', '180.16 g/mol');

CREATE TABLE notes (_id INTEGER PRIMARY KEY, key TEXT UNIQUE, content TEXT);

CREATE TABLE elements (_id INTEGER PRIMARY KEY, symbol TEXT, name TEXT);
INSERT INTO elements (symbol, name) VALUES
('H', 'Hydrogen'),
('He', 'Helium'),
('Li', 'Lithium'),
('Be', 'Beryllium'),
('B', 'Boron'),
('C', 'Carbon'),
('N', 'Nitrogen'),
('O', 'Oxygen'),
('F', 'Fluorine'),
('Ne', 'Neon'),
('Na', 'Sodium'),
('Mg', 'Magnesium'),
('Al', 'Aluminium'),
('Si', 'Silicon'),
('P', 'Phosphorus'),
('S', 'Sulfur'),
('Cl', 'Chlorine'),
('Ar', 'Argon'),
('K', 'Potassium'),
('Ca', 'Calcium'),
('Sc', 'Scandium'),
('Ti', 'Titanium'),
('V', 'Vanadium'),
('Cr', 'Chromium'),
('Mn', 'Manganese'),
('Fe', 'Iron'),
('Co', 'Cobalt'),
('Ni', 'Nickel'),
('Cu', 'Copper'),
('Zn', 'Zinc'),
('Ga', 'Gallium'),
('Ge', 'Germanium'),
('As', 'Arsenic'),
('Se', 'Selenium'),
('Br', 'Bromine'),
('Kr', 'Krypton'),
('Rb', 'Rubidium'),
('Sr', 'Strontium'),
('Y', 'Yttrium'),
('Zr', 'Zirconium'),
('Nb', 'Niobium'),
('Mo', 'Molybdenum'),
('Tc', 'Technetium'),
('Ru', 'Ruthenium'),
('Rh', 'Rhodium'),
('Pd', 'Palladium'),
('Ag', 'Silver'),
('Cd', 'Cadmium'),
('In', 'Indium'),
('Sn', 'Tin'),
('Sb', 'Antimony'),
('Te', 'Tellurium'),
('I', 'Iodine'),
('Xe', 'Xenon'),
('Cs', 'Caesium'),
('Ba', 'Barium'),
('La', 'Lanthanum'),
('Ce', 'Cerium'),
('Pr', 'Praseodymium'),
('Nd', 'Neodymium'),
('Pm', 'Promethium'),
('Sm', 'Samarium'),
('Eu', 'Europium'),
('Gd', 'Gadolinium'),
('Tb', 'Terbium'),
('Dy', 'Dysprosium'),
('Ho', 'Holmium'),
('Er', 'Erbium'),
('Tm', 'Thulium'),
('Yb', 'Ytterbium'),
('Lu', 'Lutetium'),
('Hf', 'Hafnium'),
('Ta', 'Tantalum'),
('W', 'Tungsten'),
('Re', 'Rhenium'),
('Os', 'Osmium'),
('Ir', 'Iridium'),
('Pt', 'Platinum'),
('Au', 'Gold'),
('Hg', 'Mercury'),
('Tl', 'Thallium'),
('Pb', 'Lead'),
('Bi', 'Bismuth'),
('Po', 'Polonium'),
('At', 'Astatine'),
('Rn', 'Radon'),
('Fr', 'Francium'),
('Ra', 'Radium'),
('Ac', 'Actinium'),
('Th', 'Thorium'),
('Pa', 'Protactinium'),
('U', 'Uranium'),
('Np', 'Neptunium'),
('Pu', 'Plutonium'),
('Am', 'Americium'),
('Cm', 'Curium'),
('Bk', 'Berkelium'),
('Cf', 'Californium'),
('Es', 'Einsteinium'),
('Fm', 'Fermium'),
('Md', 'Mendelevium'),
('No', 'Nobelium'),
('Lr', 'Lawrencium'),
('Rf', 'Rutherfordium'),
('Db', 'Dubnium');
