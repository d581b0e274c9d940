CREATE TABLE categories (id INTEGER PRIMARY KEY, name TEXT NOT NULL);
CREATE TABLE quotes (id INTEGER PRIMARY KEY, category_id INTEGER NOT NULL REFERENCES categories (id), text TEXT NOT NULL, favorite INTEGER NOT NULL DEFAULT 0);
INSERT INTO categories (id, name) VALUES (1, 'Vie'), (2, 'Amour'), (3, 'Amitié');
INSERT INTO quotes (id, category_id, text, favorite) VALUES
(1, 1, 'Chaque matin est une page blanche.', 0),
(2, 1, 'Vivre, c''est avancer un pas après l''autre.', 1),
(3, 1, 'Le bonheur se cache dans les petites choses.', 0),
(4, 2, 'Aimer, c''est donner sans compter.', 0),
(5, 2, 'Le cœur a ses saisons.', 1),
(6, 3, 'Un ami est un trésor qui ne se compte pas.', 0),
(7, 3, 'L''amitié double les joies et partage les peines.', 0);
